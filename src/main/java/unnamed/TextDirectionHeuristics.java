package unnamed;

import java.util.Locale;

/**
 * Heuristics that decide whether a run of text is right-to-left.
 * <p>
 * The direction algorithms report 0 for RTL, 1 for LTR and 2 when the direction is unknown.
 */
public final class TextDirectionHeuristics {

    /**
     * Without an algorithm, isRtl checks its arguments and then returns the fixed direction
     * without reading the text.
     */
    public static final TextDirectionHeuristic LTR = new FixedHeuristic(null, false);
    public static final TextDirectionHeuristic RTL = new FixedHeuristic(null, true);
    /**
     * The first strong character decides. Text with no strong character falls back to the stated
     * default.
     */
    public static final TextDirectionHeuristic FIRST_STRONG_LTR =
            new FixedHeuristic(FirstStrongAlgorithm.INSTANCE, false);
    public static final TextDirectionHeuristic FIRST_STRONG_RTL =
            new FixedHeuristic(FirstStrongAlgorithm.INSTANCE, true);
    /**
     * With alwaysRtl true, any RTL character gives RTL. Text with only LTR strong characters gives
     * LTR, and text with none falls back to LTR.
     */
    public static final TextDirectionHeuristic ANY_STRONG_LTR =
            new FixedHeuristic(AnyStrongAlgorithm.INSTANCE, false);
    /**
     * Ignores the text and follows the default locale as it is at each call.
     */
    public static final TextDirectionHeuristic LOCALE = LocaleHeuristic.INSTANCE;

    private interface DirectionAlgorithm {
        int checkDirection(CharSequence cs, int start, int count);
    }

    /**
     * Looks only at the first character that has a strong directional type and determines a
     * direction from it.
     */
    private static class FirstStrongAlgorithm implements DirectionAlgorithm {

        static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        @Override
        public int checkDirection(CharSequence cs, int start, int count) {
            int result;
            int end = start + count;
            // Stops at the first result other than 2 (unknown). A count of 0 returns 2.
            for (result = 2; start < end && result == 2; start++) {
                result = firstStrongToResult(Character.getDirectionality(cs.charAt(start)));
            }
            return result;
        }
    }

    /**
     * Heuristic with a fixed default direction, used when there is no algorithm or the
     * algorithm cannot decide.
     */
    private static class FixedHeuristic extends DirectionalityHeuristic {

        private final boolean rtl;

        FixedHeuristic(DirectionAlgorithm algorithm, boolean defaultIsRtl) {
            super(algorithm);
            rtl = defaultIsRtl;
        }

        @Override
        protected boolean defaultIsRtl() {
            return rtl;
        }
    }

    /**
     * Looks at every character: returns the sought direction as soon as it is found, otherwise
     * the other direction if any strong character was seen.
     */
    private static class AnyStrongAlgorithm implements DirectionAlgorithm {

        static final AnyStrongAlgorithm INSTANCE = new AnyStrongAlgorithm(true);

        private final boolean alwaysRtl;

        private AnyStrongAlgorithm(boolean alwaysRtl) {
            this.alwaysRtl = alwaysRtl;
        }

        @Override
        public int checkDirection(CharSequence cs, int start, int length) {
            boolean haveUnknown = false;
            int end = start + length;
            for (; start < end; start++) {
                // Uses directionalityToResult, so embedding and override characters count as
                // unknown here, unlike in FirstStrongAlgorithm.
                switch (directionalityToResult(Character.getDirectionality(cs.charAt(start)))) {
                    case 0: // RTL
                        if (alwaysRtl) {
                            return 0;
                        }
                        // Set when a strong character of the direction not being sought is seen.
                        haveUnknown = true;
                        break;
                    case 1: // LTR
                        if (!alwaysRtl) {
                            return 1;
                        }
                        haveUnknown = true;
                        break;
                    default:
                        break;
                }
            }
            if (haveUnknown) {
                // The sought direction never appeared, so the direction that was seen is returned.
                return alwaysRtl ? 1 : 0;
            }
            return 2;
        }
    }

    /**
     * Resolves the direction with an algorithm, falling back to a default when it cannot decide.
     */
    private abstract static class DirectionalityHeuristic implements TextDirectionHeuristic {

        private final DirectionAlgorithm algorithm;

        DirectionalityHeuristic(DirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        /**
         * Default return value if the algorithm cannot decide.
         */
        protected abstract boolean defaultIsRtl();

        @Override
        public boolean isRtl(CharSequence cs, int start, int count) {
            // Rejects ranges that end past the text. Written as a subtraction so that start +
            // count cannot overflow. Example: length 5, start 3, count 3 gives 2 < 3, which
            // throws.
            if (cs == null || start < 0 || count < 0 || cs.length() - count < start) {
                throw new IllegalArgumentException();
            }
            if (algorithm == null) {
                return defaultIsRtl();
            }
            return resolveRtl(cs, start, count);
        }

        private boolean resolveRtl(CharSequence cs, int start, int count) {
            final int result = algorithm.checkDirection(cs, start, count);
            switch (result) {
                case 0: // RTL
                    return true;
                case 1: // LTR
                    return false;
                default: // unknown
                    return defaultIsRtl();
            }
        }
    }

    private static class LocaleHeuristic extends DirectionalityHeuristic {

        static final LocaleHeuristic INSTANCE = new LocaleHeuristic();

        LocaleHeuristic() {
            super(null);
        }

        @Override
        protected boolean defaultIsRtl() {
            // Read on every call, so a change of the default locale takes effect at once.
            final int dir = LayoutDirections.fromLocale(Locale.getDefault());
            // 1 is the right-to-left layout direction
            return dir == 1;
        }
    }

    /**
     * Only the plain LTR and RTL types count as strong here.
     */
    static int directionalityToResult(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Embedding and override types count as strong too, unlike in directionalityToResult.
     */
    static int firstStrongToResult(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            default:
                return 2;
        }
    }
}
