package app.filter;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.d1_2;

/**
 * Filter that runs cursor queries for its client, which must be a d1_2 or the casts throw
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
        return ((d1_2) mClient).d(c);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        final d1_2 client = (d1_2) mClient;

        final String s;
        if (constraint == null) {
            s = "";
        } else {
            s = constraint.toString();
        }

        View mAutoCompleteTextView = client.q;
        if (mAutoCompleteTextView.getVisibility() == View.VISIBLE &&
                mAutoCompleteTextView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = client.h(client.r, s);

                // getCount() runs inside the try so that a failing cursor is caught here
                if (cursor != null) {
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                cursor = null;
            }
        } else {
            // The view is not shown, so no query is run.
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
        final d1_2 client = (d1_2) mClient;

        final Cursor clientCursor = client.i;

        if (results.values != null && results.values != clientCursor) {
            Cursor newCursor = (Cursor) results.values;
            client.c(newCursor);
        }
    }
}
