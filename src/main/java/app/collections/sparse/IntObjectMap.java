/*
 * Keeps ints mapped to values in two parallel arrays, sorted by key over the first size slots, so
 * lookups are binary searches. put appends when keys arrive in increasing order and otherwise
 * defers to insert, which shifts later entries right. Both grow the arrays to the same 2^n - 12
 * sizes as the constructor.
 */
package app.collections.sparse;

import java.util.Arrays;

/**
 * Map of ints to Objects, implemented as parallel arrays sorted by key.
 */
public final class IntObjectMap<E> implements Cloneable {
    // Placeholder for an empty slot: get() treats it as absent and insert() reuses its slot.
    public static final Object DELETED = new Object();

	public int[] keys;
	public Object[] values;
	public int size;

	/**
     * Constructs an empty map.
     */
    public IntObjectMap() {
        // rounds 40 bytes up to the next (2^n - 12) and sizes the arrays in 4-byte ints
        int shift = 4;
        // Trace: shift 4 gives 4, shift 5 gives 20 and shift 6 gives 52, the first value of at
        // least 40. Each array therefore starts with 52 / 4 = 13 slots.
        int capacity;
        while (true) {
            capacity = 40;
            if (shift >= 32) {
                break;
            }
            capacity = (1 << shift) - 12;
            if (40 <= capacity) {
                break;
            }
            shift++;
        }
        capacity /= 4;
        keys = new int[capacity];
        values = new Object[capacity];
    }

	/**
	 * Puts a key/value pair into the map. Optimized for successive puts
	 * with increasing keys.
	 */
	public final void put(int key, E value) {
		// An equal or smaller key goes to insert, which overwrites it or places it in order.
		if (size == 0 || key > keys[size - 1]) {
			// ensure capacity
			if (size >= keys.length) {
                // Example: with 13 slots full, (13 + 1) * 4 = 56 rounds up to 116, giving 29
                // slots. If no candidate fits, the product itself is used.
                int newLength = (size + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    final int candidate = (1 << shift) - 12;
                    if (newLength <= candidate) {
                        newLength = candidate;
                        break;
                    }
                }
                newLength /= 4;
                final int[] newKeys = new int[newLength];
                final Object[] newValues = new Object[newLength];
				System.arraycopy(keys, 0, newKeys, 0, keys.length);
				System.arraycopy(values, 0, newValues, 0, values.length);
                this.keys = newKeys;
                this.values = newValues;
			}

            this.keys[size] = key;
            this.values[size] = value;

			size++;
			return;
		}
		insert(key, value);
	}

	/** Make a copy of this object. */
	@SuppressWarnings("unchecked")
	@Override public final IntObjectMap<E> clone() {
		IntObjectMap<E> c;
		try {
			// super.clone copies size and the array references. The arrays are then cloned so the
			// copy changes independently, but the value objects stay shared.
			c = (IntObjectMap<E>) super.clone();
			c.keys = keys.clone();
			c.values = values.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Returns valueIfKeyNotFound both for a missing key and for a slot holding DELETED.
	 */
	public final Object get(int key, Integer valueIfKeyNotFound) {
        int[] keys = this.keys;
        int i = Arrays.binarySearch(keys, 0, size, key);
		if (i >= 0) {
			Object value = values[i];
			if (value != DELETED) {
				return value;
			}
		}
		return valueIfKeyNotFound;
	}


	public final void insert(int key, E value) {
        final int[] keys = this.keys;
        final int i = Arrays.binarySearch(keys, 0, size, key);
		if (i >= 0) {
            values[i] = value;
		}
		else {
			// A miss returns -(insertion point) - 1, so ~i is the index where the key belongs.
			int j = ~i;
			// Reusing a DELETED slot at the insertion point keeps the order, because its old key
			// already sat between the new key's neighbours.
			if (j < size && values[j] == DELETED) {
				keys[j] = key;
                values[j] = value;
				return;
			}
			if (size >= this.keys.length) {
                int newLength = (size + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    final int candidate = (1 << shift) - 12;
                    if (newLength <= candidate) {
                        newLength = candidate;
                        break;
                    }
                }
                newLength /= 4;
                final int[] newKeys = new int[newLength];
				final Object[] newValues = new Object[newLength];
				System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
				System.arraycopy(values, 0, newValues, 0, values.length);
				this.keys = newKeys;
                values = newValues;
			}
			// Shifts the n entries from j one slot right. For keys 1, 5, 9 and a new key 3, j is
			// 1, so 5 and 9 move.
			final int n = size - j;
			if (n != 0) {
				System.arraycopy(this.keys, j, this.keys, j+1, n);
				System.arraycopy(values, j, values, j+1, size - j);
			}
			this.keys[j] = key;
            values[j] = value;
			size++;
		}
	}

	@Override public final String toString() {
		if (size <= 0) {
			return "{}";
		}
		StringBuilder buffer = new StringBuilder(size * 28);
		buffer.append('{');
		for (int i=0; i<size; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			int key = keys[i];
			buffer.append(key);
			buffer.append('=');
            final Object value = values[i];
			// Prints a self-reference as text instead of calling this toString again without end.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}
		buffer.append('}');
		return buffer.toString();
	}
}
