/*
 * Parses a text-emphasis style string into three int codes for mark shape, mark fill and position.
 * The input is trimmed, lower-cased and split on whitespace into a token set. Each property takes
 * the first matching token, or a default when none matches, and unknown tokens are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.regex.Pattern;

final class TextEmphasis {

  private static final Pattern WHITESPACE = Pattern.compile("\\s+");

  private static final ImmutableSet<String> AUTO_NONE_VALUES =
      ImmutableSet.of("auto", "none");

  // Accepted tokens for the mark shape, mark fill and position.
  private static final ImmutableSet<String> MARK_SHAPE_VALUES =
      ImmutableSet.of("dot", "sesame", "circle");
  private static final ImmutableSet<String> MARK_FILL_VALUES =
      ImmutableSet.of("filled", "open");
  private static final ImmutableSet<String> POSITION_VALUES =
      ImmutableSet.of("after", "before", "outside");

  public final int markShape;
  public final int markFill;
  public final int position;

  private TextEmphasis(int markShape, int markFill, int position) {
    this.markShape = markShape;
    this.markFill = markFill;
    this.position = position;
  }

  public static TextEmphasis parse(String rawEmphasisString) {
    if (rawEmphasisString == null) {
      return null;
    }
    String processedString =
        Ascii.toLowerCase(rawEmphasisString.trim());
    // Null, empty or whitespace-only input yields null rather than a default emphasis.
    if (processedString.isEmpty()) {
      return null;
    }
    String[] parts = TextUtils.split(processedString, WHITESPACE);
    ImmutableSet<String> tokenSet = ImmutableSet.copyOf(parts);
    return fromTokens(tokenSet);
  }

  private static TextEmphasis fromTokens(ImmutableSet<String> tokenSet) {
    // Position defaults to outside, code -2, when no position token appears; "filled dot before"
    // gives before, code 1. When several appear, iteration follows POSITION_VALUES order, so after
    // beats before.
    String positionValue =
        Iterables.getFirst(
            Sets.intersection(POSITION_VALUES, tokenSet),
            /* defaultValue= */ "outside");
    int position =
        switch (positionValue) {
          case "before" -> 1;
          case "after" -> 2;
          case "outside" -> -2;
          default -> 1;
        };
    Set<String> autoNoneValues = Sets.intersection(AUTO_NONE_VALUES, tokenSet);
    // auto or none overrides any shape or fill tokens: none gives shape 0, auto gives -1, and fill
    // is 0 either way. If both appear, AUTO_NONE_VALUES order makes auto win.
    if (!autoNoneValues.isEmpty()) {
      String autoNoneValue = autoNoneValues.iterator().next();
      int markShape =
          switch (autoNoneValue) {
            case "none" -> 0;
            default -> -1;
          };
      return new TextEmphasis(markShape, 0, position);
    }
    Set<String> markFillValues = Sets.intersection(MARK_FILL_VALUES, tokenSet);
    Set<String> markShapeValues = Sets.intersection(MARK_SHAPE_VALUES, tokenSet);
    // Input with only a position token, or only unknown words, gets shape -1 and fill 0, the same
    // as auto.
    if (markFillValues.isEmpty() && markShapeValues.isEmpty()) {
      return new TextEmphasis(-1, 0, position);
    }
    // Once either a fill or a shape is given, the other takes its default. "open" alone gives fill
    // 2 with shape circle, code 1. "sesame" alone gives shape 3 with fill filled, code 1.
    String markFillValue = Iterables.getFirst(markFillValues, /* defaultValue= */ "filled");
    int markFill =
        switch (markFillValue) {
          case "open" -> 2;
          case "filled" -> 1;
          default -> 1;
        };
    String markShapeValue = Iterables.getFirst(markShapeValues, /* defaultValue= */ "circle");
    int markShape =
        switch (markShapeValue) {
          case "dot" -> 2;
          case "circle" -> 1;
          case "sesame" -> 3;
          default -> 1;
        };
    return new TextEmphasis(markShape, markFill, position);
  }
}
