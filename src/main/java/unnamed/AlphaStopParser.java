/*
 * Reads a flat list of numbers into gradient colors. Each color stop takes four values: position,
 * red, green and blue, each in 0..1. Any numbers after the color stops are read as (position,
 * opacity) pairs. read builds fully opaque colors first, then applyAlphaStops replaces each
 * color's alpha with the opacity interpolated at that color's position.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses gradient color stops, followed by optional opacity stops that are applied to the
 * parsed colors.
 */
public class AlphaStopParser implements ValueParser<GradientColors> {
  /**
   * When constructed with -1, the first read sets this to the input length divided by four, and
   * later reads reuse that count.
   */
  private int stopCount;

  public AlphaStopParser(int stopCount) {
    this.stopCount = stopCount;
  }

  private void applyAlphaStops(
      GradientColors gradientColors, List<Float> array) {
    int[] colors = gradientColors.getColors();
    float[] positions = gradientColors.getPositions();
    // Alpha pairs start right after the color values. startIndex is a multiple of four, so even
    // indices hold positions and odd indices hold opacities.
    int startIndex = stopCount * 4;
    if (array.size() <= startIndex) { // No alpha values.
      return;
    }
    int alphaStopCount = (array.size() - startIndex) / 2;
    double[] alphaStops = new double[alphaStopCount];
    double[] alphaValues = new double[alphaStopCount];
    for (int i = startIndex; i < array.size(); i++) {
      if (i % 2 == 0) {
        alphaStops[(i - startIndex) / 2] = array.get(i);
      } else {
        alphaValues[(i - startIndex) / 2] = array.get(i);
      }
    }
    for (int i = 0; i < gradientColors.getSize(); i++) {
      int color = colors[i];
      int alpha = interpolateAlpha(positions[i], alphaStops, alphaValues);
      color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
      colors[i] = color;
    }
  }

  private int interpolateAlpha(
      double stopValue, double[] alphaStops, double[] alphaValues) {
    // A color positioned past the last alpha stop keeps the last opacity. Example: alpha stops 0
    // and 1 with opacities 1.0 and 0.0 and a color at 0.5 give a percentage of 0.5 and an alpha of
    // 0.5, which becomes 127 after scaling by 255 and truncation.
    double alpha = alphaValues[alphaValues.length - 1];
    for (int i = 1; i < alphaStops.length; i++) {
      double rightStop = alphaStops[i];
      if (rightStop >= stopValue) {
        double leftStop = alphaStops[i - 1];
        double leftAlpha = alphaValues[i - 1];
        double rightAlpha = alphaValues[i];
        double percentage = (stopValue - leftStop) / (rightStop - leftStop);
        percentage = MathUtils.clamp(percentage, 0, 1);
        alpha = MathUtils.lerp(leftAlpha, rightAlpha, percentage);
        break;
      }
    }
    return (int) (alpha * 255);
  }

  @Override
  public GradientColors read(JsonReader reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();

    // Without a surrounding array, values are read until the reader's current container ends.
    boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (inArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }
    if (inArray) {
      reader.endArray();
    }

    if (stopCount == -1) {
      stopCount = array.size() / 4;
    }
    float[] positions = new float[stopCount];
    int[] colors = new int[stopCount];

    int r = 0;
    int g = 0;
    for (int i = 0; i < stopCount * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);

      switch (i % 4) {
        case 0:
          if (colorIndex > 0) {
            // Don't allow a color position at or below the previous one.
            float prevStop = positions[colorIndex - 1];
            // Example: a previous stop at 0.5 followed by one at 0.4 stores 0.41, so positions
            // keep increasing.
            if (prevStop >= (float) value) {
              // Add a tiny offset.
              positions[colorIndex] = (float) value + 0.01f;
              break;
            }
          }
          positions[colorIndex] = (float) value;
          break;
        case 1:
          // Red and green are kept across iterations and combined into a color when blue arrives
          // as the fourth value of each stop.
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          int b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }

    GradientColors gradientColors = new GradientColors(positions, colors);
    applyAlphaStops(gradientColors, array);
    return gradientColors;
  }
}
