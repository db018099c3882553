/*
 * Provides four text-direction heuristics. LTR and RTL always answer their fixed direction.
 * FIRST_STRONG_LTR and FIRST_STRONG_RTL take the direction of the first strong character and fall
 * back to their fixed direction when none is found. AbstractDirectionHeuristic checks the
 * arguments and turns the algorithm's code into a boolean.
 */
package app.text.bidi;

public final class TextDirectionHeuristics {
    public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);
    public static final FixedDirectionHeuristic FIRST_STRONG_LTR = new FixedDirectionHeuristic(FirstStrongHeuristic.INSTANCE, false);
    public static final FixedDirectionHeuristic FIRST_STRONG_RTL = new FixedDirectionHeuristic(FirstStrongHeuristic.INSTANCE, true);

    public interface DirectionAlgorithm {
        int directionOf(CharSequence charSequence, int i);
    }

    public interface DirectionHeuristic {
        boolean isRtlText(CharSequence charSequence, int i);
    }

    public static abstract class AbstractDirectionHeuristic implements DirectionHeuristic {

        public final DirectionAlgorithm algorithm;

        public AbstractDirectionHeuristic(FirstStrongHeuristic algorithm) {
            this.algorithm = algorithm;
        }

        public final boolean isRtlText(CharSequence charSequence, int i) {
            // i must lie between 0 and the text length; it is the number of leading characters
            // examined, counted from index 0.
            if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
                throw new IllegalArgumentException();
            } else if (this.algorithm == null) {
                return isRtl();
            } else {
                int iA = this.algorithm.directionOf(charSequence, i);
                if (iA != 0) {
                    // Code 0 gives true and 1 gives false; any other code, such as 2 for empty
                    // text, uses the fixed default.
                    return iA != 1 ? isRtl() : false;
                }
                return true;
            }
        }

        public abstract boolean isRtl();
    }

    public static final class FirstStrongHeuristic implements DirectionAlgorithm {

        public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

        // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong character was found.
        @Override
        public final int directionOf(CharSequence cs, int length) {
            int result = 2;
            // Scanning always begins at index 0 and stops at the first strong character, because
            // the loop ends once result leaves 2.
            int end = length + 0;
            for (int i = 0; i < end && result == 2; i++) {
                byte directionality = Character.getDirectionality(cs.charAt(i));
                // 0 is Character.DIRECTIONALITY_LEFT_TO_RIGHT and falls through to result 1; 1 and
                // 2 are the two right-to-left classes.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        result = 0;
                        continue;
                    }
                    switch (directionality) {
                        // Left-to-right embedding and override marks, 14 and 15, also count as
                        // left-to-right, and the right-to-left ones, 16 and 17, as right-to-left.
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            continue;
                        default:
                            // Weak or neutral characters such as digits keep the scan going, so
                            // "12abc" is decided by 'a' and gives 1.
                            result = 2;
                            continue;
                    }
                }
                result = 1;
            }
            return result;
        }
    }

    public static final class FixedDirectionHeuristic extends AbstractDirectionHeuristic {

        /**
         * The answer LTR and RTL always give, and the one the first-strong variants fall back to
         * when no strong character is found.
         */
        public final boolean defaultIsRtl;

        public FixedDirectionHeuristic(FirstStrongHeuristic firstStrongHeuristic, boolean z) {
            super(firstStrongHeuristic);
            this.defaultIsRtl = z;
        }

        @Override
        public final boolean isRtl() {
            return this.defaultIsRtl;
        }
    }
}
