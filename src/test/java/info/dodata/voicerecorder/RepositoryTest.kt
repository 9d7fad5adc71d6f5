/*
 * Tests VoiceRepository against a fresh database in each test: counting, the five sort orders, and
 * deletion by id, which also removes the files. repository() drops the singletons before asking
 * InjectorUtils for a repository. add inserts a note with a real 10-byte file and returns it with
 * its new id, and titles reads the sorted list by activating its LiveData.
 */
package info.dodata.voicerecorder

import app.util.InjectorUtils
import app.voice.dao.VoiceRepository
import info.dodata.voicerecorder.model.ESortBy
import info.dodata.voicerecorder.model.MVoice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar

fun repository(): VoiceRepository {
    resetSingletons()
    return InjectorUtils.provideVoiceRepository(RuntimeEnvironment.getApplication())
}

// A stored note: its file written, minutesAgo its creation.
fun VoiceRepository.add(title: String, minutesAgo: Int = 0, starred: Boolean = false): MVoice = runBlocking {
    // The file is named after the title, so two notes with the same title share one file.
    val file = File(RuntimeEnvironment.getApplication().filesDir, "$title.aac").apply { writeBytes(ByteArray(10)) }
    val created = Calendar.getInstance().apply { add(Calendar.MINUTE, -minutesAgo) }
    val voice = MVoice(title = title, filename = file.path, createdDate = created, duration = 2000, starred = starred)
    // insert returns the new row id; the copy carries it, so notes read back compare equal.
    voice.copy(id = insert(voice).toInt())
}

/**
 * Without an observer, the LiveData stays inactive and holds no value.
 */
fun VoiceRepository.titles(sortBy: ESortBy): List<String> =
    getVoices(sortBy).also { it.observeForever { } }.value!!.map { it.title }

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    @Test
    fun insertsAndCounts() = runBlocking {
        val repository = repository()
        assertEquals(0, repository.countAll())
        val first = repository.add("one")
        repository.add("two")
        assertEquals(2, repository.countAll())
        assertEquals(listOf("two", "one"), repository.titles(ESortBy.DateDesc))
        assertEquals(first, repository.getVoices(ESortBy.DateAsc).also { it.observeForever { } }.value!![0])
    }

    @Test
    fun readsInEachOrder() {
        val repository = repository()
        repository.add("b", minutesAgo = 1)
        repository.add("c", minutesAgo = 3, starred = true)
        repository.add("a", minutesAgo = 2)
        // b is 1 minute old, a is 2 and c is 3, so newest first gives b, a, c.
        assertEquals(listOf("b", "a", "c"), repository.titles(ESortBy.DateDesc))
        assertEquals(listOf("c", "a", "b"), repository.titles(ESortBy.DateAsc))
        assertEquals(listOf("a", "b", "c"), repository.titles(ESortBy.TitleAsc))
        assertEquals(listOf("c", "b", "a"), repository.titles(ESortBy.TitleDesc))
        // c, the only starred note, comes first; b before a fits both title and date descending.
        assertEquals(listOf("c", "b", "a"), repository.titles(ESortBy.StartPriority))
    }

    @Test
    fun deletesExactlyTheGivenIdsAndTheirFiles() = runBlocking {
        val repository = repository()
        val kept = repository.add("kept")
        val gone = listOf(repository.add("gone1"), repository.add("gone2"))
        val list = repository.getVoices(ESortBy.TitleAsc).also { it.observeForever { } }
        repository.deleteVoiceByIDList(gone.map { it.id })
        // The list was observed before the delete, so it recomputes; idle lets any posted value
        // arrive.
        idle()
        assertEquals(listOf(kept), list.value)
        assertTrue(File(kept.filename).exists())
        gone.forEach { assertFalse(File(it.filename).exists()) }
    }
}
