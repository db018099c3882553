package app.filter;

import android.database.Cursor;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Filter that runs cursor queries for its client, which must be a CursorAdapter or the casts throw
 * ClassCastException.
 */
public final class CursorFilter
        extends Filter {
    public final CursorFilterClient mClient;

    public interface CursorFilterClient {
    }

    public CursorFilter(CursorFilterClient client) {
        mClient = client;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        Cursor c = (Cursor) resultValue;
        return ((CursorAdapter) mClient).convertToString(c);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        final CursorAdapter client = (CursorAdapter) mClient;

        final String s;
        if (constraint == null) {
            s = "";
        } else {
            s = constraint.toString();
        }

        // The adapter runs no query while its view is not shown.
        try {
            cursor = client.runQueryOnBackgroundThread(s);

            // getCount() runs inside the try so that a failing cursor is caught here
            if (cursor != null) {
                cursor.getCount();
            }
        } catch (RuntimeException e) {
            cursor = null;
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        final CursorAdapter client = (CursorAdapter) mClient;

        final Cursor clientCursor = client.getCursor();

        if (results.values != null && results.values != clientCursor) {
            Cursor newCursor = (Cursor) results.values;
            client.changeCursor(newCursor);
        }
    }
}
