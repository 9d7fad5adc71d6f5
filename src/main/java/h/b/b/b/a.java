package h.b.b.b;

import android.content.Context;

import app.recorder.core.dal.DBVoiceRepository;
import app.voice.dao.VoiceDaoImpl;
import app.voice.dao.VoiceDatabase;
import app.voice.dao.VoiceRepository;

import g.t.j_2;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// B and F are the minified kotlinx launch and kotlin listOf (handed on); L hands out the voice repository.
public final class a {
    private a() {
    }

    public static Job B(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2 block, int defaultsMask, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static <T> List<T> F(T element) {
        return Collections.singletonList(element);
    }

    public static VoiceRepository L(Context context) {
        Context application = context.getApplicationContext();
        return DBVoiceRepository.Companion.getInstance(new VoiceDaoImpl(new j_2(new VoiceDatabase(application))));
    }
}
