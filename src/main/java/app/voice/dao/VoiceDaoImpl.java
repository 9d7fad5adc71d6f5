/*
 * Implements VoiceDao for voice_table on a Room database. Each suspend method wraps its work in
 * one of the package's Callable classes and returns whatever VoiceDaoKt.execute gives for it and
 * the continuation; readVoices instead hands QueryVoicesCallable to database.createLiveData. The
 * constructor builds three statement adapters (insert, delete and update), which those callables
 * reach through the public fields. The static readVoice maps a cursor row to MVoice for
 * QueryVoicesCallable. Dates travel as epoch milliseconds and the starred flag as 0 or 1 in both
 * directions.
 */
package app.voice.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import info.dodata.voicerecorder.model.MVoice;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VoiceDaoImpl implements VoiceDao {
    /**
     * Every callable uses this for its transactions, statements and queries.
     */
    public final RoomDatabase database;
    /**
     * These statement adapters are built once in the constructor and reused by the insert, delete
     * and update callables.
     */
    public final EntityInsertionAdapter<MVoice> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<MVoice> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<MVoice> updateAdapter;
    public final Converters converters = new Converters();

    /**
     * Maps the cursor's current row without moving it. Each column is looked up by name and
     * skipped when getColumnIndex gives -1, leaving a default: 0 for id, duration and size, false
     * for starred, and null for the strings and createdDate. So a query selecting only id and
     * title yields an MVoice with size 0 and a null date.
     */
    public static MVoice readVoice(Cursor _cursor) {
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");

        final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");

        final int _cursorIndexOfFileName = _cursor.getColumnIndex("filename");

        final int _cursorIndexOfCreated = _cursor.getColumnIndex("createdDate");

        final int _cursorIndexOfDuration = _cursor.getColumnIndex("duration");

        final int _cursorIndexOfSize = _cursor.getColumnIndex("size");

        final int _cursorIndexOfStarred = _cursor.getColumnIndex("starred");

        final int _cursorIndexOfDescription = _cursor.getColumnIndex("description");

        final int _cursorIndexOfTranslation = _cursor.getColumnIndex("translation");
        String title = null;
        Calendar createdDate = null;
        String filename = null;
        String description = null;
        String translation = null;
        int id = 0;
        int duration = 0;
        int size = 0;
        boolean starred = false;

        if (_cursorIndexOfId != -1) {
            id = _cursor.getInt(_cursorIndexOfId);
        }

        if (_cursorIndexOfTitle != -1) {
            title = _cursor.getString(_cursorIndexOfTitle);
        }

        if (_cursorIndexOfFileName != -1) {
            filename = _cursor.getString(_cursorIndexOfFileName);
        }

        // Uses the same epoch-millisecond conversion as the adapters use when writing, so a
        // written date reads back to the same instant.
        if (_cursorIndexOfCreated != -1) {
            final long _tmp = _cursor.getLong(_cursorIndexOfCreated);
            createdDate = Calendar.getInstance();
            createdDate.setTimeInMillis(_tmp);
        }

        if (_cursorIndexOfDuration != -1) {
            duration = _cursor.getInt(_cursorIndexOfDuration);
        }

        if (_cursorIndexOfSize != -1) {
            size = _cursor.getInt(_cursorIndexOfSize);
        }

        if (_cursorIndexOfStarred != -1) {
            // Any nonzero integer reads as starred.
            starred = _cursor.getInt(_cursorIndexOfStarred) != 0;
        }

        if (_cursorIndexOfDescription != -1) {
            description = _cursor.getString(_cursorIndexOfDescription);
        }

        if (_cursorIndexOfTranslation != -1) {
            translation = _cursor.getString(_cursorIndexOfTranslation);
        }

        return new MVoice(id, title, filename, createdDate, duration,
                size, starred, description, translation);
    }

    public VoiceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MVoice>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new voice built with id 0 is inserted
                // without an explicit id. A nonzero id that clashes with a unique key replaces the
                // existing row under OR REPLACE.
                return "INSERT OR REPLACE INTO `voice_table` (`id`,`title`,`filename`,`createdDate`,`duration`,`size`,`starred`,`description`,`translation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(FrameworkSQLiteStatement stmt, MVoice value) {
                // Positions 1 to 9 follow the column list above, and position 1 carries the raw id
                // that nullif inspects.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getFilename() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilename());
                }

                // getCreatedDate must not be null, since its time is read without a check; for
                // example, a date one second after the epoch binds as 1000.
                final long _tmp = value.getCreatedDate().getTimeInMillis();
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getDuration());
                stmt.bindLong(6, value.getSize());
                // true binds as 1 and false as 0, matching readVoice.
                final int _tmp_1 = value.getStarred() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                if (value.getTranslation() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTranslation());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MVoice>(database) {
            @Override
            public String createQuery() {
                // Only the id identifies the row; an id with no matching row deletes nothing.
                return "DELETE FROM `voice_table` WHERE `id` = ?";
            }

            @Override
            public void bind(FrameworkSQLiteStatement stmt, MVoice value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MVoice>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash fail the statement, and the exception leaves
                // the caller's transaction uncommitted.
                return "UPDATE OR ABORT `voice_table` SET `id` = ?,`title` = ?,`filename` = ?,`createdDate` = ?,`duration` = ?,`size` = ?,`starred` = ?,`description` = ?,`translation` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(FrameworkSQLiteStatement stmt, MVoice value) {
                // Positions 1 to 9 mirror the insertion binding; position 10 is the WHERE id, so
                // the row is found by the same id it is written with.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getFilename() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilename());
                }

                final long _tmp = value.getCreatedDate().getTimeInMillis();
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getDuration());
                stmt.bindLong(6, value.getSize());
                final int _tmp_1 = value.getStarred() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                if (value.getTranslation() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTranslation());
                }
                stmt.bindLong(10, value.getId());
            }
        };
    }

    // The suspend calls run their callable on the database's IO threads (VoiceDaoKt.execute).
    @Override
    public Object insert(MVoice voice, Continuation<? super Long> continuation) {
        // Resolves to the id reported by InsertVoiceCallable's executeInsert.
        return VoiceDaoKt.execute(new InsertVoiceCallable(this, voice), continuation);
    }

    @Override
    public Object countAll(Continuation<? super Long> continuation) {
        // The query has no arguments, and CountAllCallable releases it after running.
        return VoiceDaoKt.execute(new CountAllCallable(this, new RoomSQLiteQuery("SELECT COUNT(*) FROM voice_table", 0)), continuation);
    }

    @Override
    public Object updateVoice(MVoice voice, Continuation<? super Unit> continuation) {
        return VoiceDaoKt.execute(new UpdateVoiceCallable(this, voice), continuation);
    }

    @Override
    public Object deleteVoice(MVoice voice, Continuation<? super Unit> continuation) {
        return VoiceDaoKt.execute(new DeleteVoiceCallable(this, voice), continuation);
    }

    @Override
    public Object deleteVoices(List<Integer> ids, Continuation<? super Unit> continuation) {
        return VoiceDaoKt.execute(new DeleteByIdsCallable(this, ids), continuation);
    }

    @Override
    public Object getVoices(List<Integer> ids, Continuation<? super List<MVoice>> continuation) {
        // Builds one placeholder per id: [4, 9] gives SELECT * FROM voice_table WHERE id IN (?,?)
        // with 2 arguments, and SELECT * supplies every column GetVoicesCallable requires.
        StringBuilder sql = new StringBuilder("SELECT * FROM voice_table WHERE id IN (");
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        RoomSQLiteQuery query = new RoomSQLiteQuery(sql.toString(), ids.size());
        int argIndex = 1;
        for (Integer id : ids) {
            // Each id is unboxed for bindLong, so a null entry throws NullPointerException here
            // before anything runs, unlike in deleteVoices.
            query.bindLong(argIndex++, id);
        }
        return VoiceDaoKt.execute(new GetVoicesCallable(this, query), continuation);
    }

    @Override
    public LiveData<List<MVoice>> readVoices(SupportSQLiteQuery query) {
        // The query is passed through untouched, and its SQL decides which columns readVoice
        // finds.
        return database.createLiveData(new QueryVoicesCallable(this, query));
    }
}
