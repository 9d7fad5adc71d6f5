/*
 * Reads voices from a prebuilt RoomSQLiteQuery into a list of MVoice, one per row;
 * VoiceDaoImpl.getVoices binds the ids and passes this callable to VoiceDaoKt.execute. Unlike
 * VoiceDaoImpl.readVoice, it requires every mapped column to be present.
 */
package app.voice.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import info.dodata.voicerecorder.model.MVoice;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

public class GetVoicesCallable implements Callable<List<MVoice>> {
    public final VoiceDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetVoicesCallable(VoiceDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    public List<MVoice> call() {

        // false means the cursor is not copied, and null means there is no cancellation signal.
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
            // these nine columns, so the query must return all nine under these exact names.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("filename");
            final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
            final int _cursorIndexOfStarred = _cursor.getColumnIndexOrThrow("starred");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfTranslation = _cursor.getColumnIndexOrThrow("translation");
            // The list is sized from the row count so it does not need to grow.
            final List<MVoice> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MVoice _item;

                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);

                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);

                final long _tmp;

                // createdDate is stored as epoch milliseconds; for example, 86400000 becomes a
                // Calendar one day after the epoch.
                _tmp = _cursor.getLong(_cursorIndexOfCreated);

                final Calendar _tmpCreated;
                _tmpCreated = Calendar.getInstance();
                _tmpCreated.setTimeInMillis(_tmp);
                final int _tmpDuration;

                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);

                final int _tmpSize;

                _tmpSize = _cursor.getInt(_cursorIndexOfSize);

                final boolean _tmpStarred;
                // The value is stored as an integer flag: any nonzero value, such as 1, reads as
                // true, and 0 reads as false.
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                final String _tmpDescription;

                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpTranslation;

                _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);

                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new MVoice(_tmpId,_tmpTitle, _tmpFileName, _tmpCreated, _tmpDuration, _tmpSize, _tmpStarred, _tmpDescription,_tmpTranslation);

                _result.add(_item);

            }

            return _result;
        } finally {
            // Runs on success and failure alike; release hands the query back, so it must not be
            // executed again.
            _cursor.close();
            query.release();
        }
    }
}
