/*
 * Reads fields from a table laid out in a ByteBuffer: init finds the table's vtable by subtracting
 * the int stored at the table position, and readShortField then reads shorts from that vtable,
 * giving 0 for any index past its recorded length.
 */
package app.buffer;

import androidx.fragment.app.FormHelpers;

import java.nio.ByteBuffer;

public class BufferTable {
    public int bufferPos;
    public ByteBuffer buffer;
    public int tableStart;
    public int vtableLength;

    public final int readShortField(int index) {
        return index < this.vtableLength ? (int) this.buffer.getShort(this.tableStart + index) : 0;
    }

    public final void init(int bufferPos, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.bufferPos = bufferPos;
            // For example, bufferPos 40 holding the int 12 puts the vtable start at 28.
            this.tableStart = bufferPos - buffer.getInt(bufferPos);
            this.vtableLength = this.buffer.getShort(this.tableStart);
            return;
        }
        this.bufferPos = 0;
        this.tableStart = 0;
        this.vtableLength = 0;
    }

    public BufferTable() {
        // Creates the shared instance on first use.
        if (FormHelpers.sharedInstance == null) {
            FormHelpers.sharedInstance = new FormHelpers();
        }
    }
}
