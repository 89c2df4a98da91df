/*
 * Holds six preset swatch targets, built once in the static block. Each has three title values,
 * three body values and three weights, starting from shared defaults with some slots overwritten
 * by helper presets. The getters expose slot 0 as low, 1 as mid and 2 as high, and
 * normalizeWeights rescales the positive weights to sum to one.
 */
package unnamed;

/**
 * Preset value ranges and weights used to pick a color swatch.
 */
public final class ColorSwatch {

  public static final ColorSwatch DEFAULT;
  public static final ColorSwatch DARK_MUTED;
  public static final ColorSwatch DARK_VIBRANT;
  public static final ColorSwatch LIGHT_MUTED;
  public static final ColorSwatch LIGHT_VIBRANT;
  public static final ColorSwatch MUTED;

  boolean usesLightText = true;
  final float[] titleHsl = new float[3];
  final float[] bodyHsl = new float[3];
  final float[] weights = new float[3];

  /**
   * Each helper overwrites only two or three slots and leaves the rest at the constructor
   * defaults. For example, DEFAULT ends with body values 0.55, 0.74, 1 and title values 0.35, 1,
   * 1.
   */
  private static void setBodyLightValues(ColorSwatch colorSwatch) {
    colorSwatch.bodyHsl[0] = 0.55f;
    colorSwatch.bodyHsl[1] = 0.74f;
  }

  private static void setTitleMidValues(ColorSwatch colorSwatch) {
    colorSwatch.titleHsl[0] = 0.35f;
    colorSwatch.titleHsl[1] = 1f;
  }

  private static void setBodyDarkValues(ColorSwatch colorSwatch) {
    colorSwatch.bodyHsl[1] = 0.26f;
    colorSwatch.bodyHsl[2] = 0.45f;
  }

  private static void setTitleLightValues(ColorSwatch colorSwatch) {
    colorSwatch.titleHsl[1] = 0.30f;
    colorSwatch.titleHsl[2] = 0.40f;
  }

  private static void setBodyMidValues(ColorSwatch colorSwatch) {
    colorSwatch.bodyHsl[0] = 0.3f;
    colorSwatch.bodyHsl[1] = 0.5f;
    colorSwatch.bodyHsl[2] = 0.7f;
  }

  static {
    DEFAULT = new ColorSwatch();
    setBodyLightValues(DEFAULT);
    setTitleMidValues(DEFAULT);
    DARK_VIBRANT = new ColorSwatch();
    setBodyMidValues(DARK_VIBRANT);
    setTitleMidValues(DARK_VIBRANT);
    LIGHT_MUTED = new ColorSwatch();
    setBodyDarkValues(LIGHT_MUTED);
    setTitleMidValues(LIGHT_MUTED);
    DARK_MUTED = new ColorSwatch();
    setBodyLightValues(DARK_MUTED);
    setTitleLightValues(DARK_MUTED);
    LIGHT_VIBRANT = new ColorSwatch();
    setBodyMidValues(LIGHT_VIBRANT);
    setTitleLightValues(LIGHT_VIBRANT);
    MUTED = new ColorSwatch();
    setBodyDarkValues(MUTED);
    setTitleLightValues(MUTED);
  }

  /**
   * Every swatch starts with low 0, mid 0.5 and high 1 for both title and body, and with weights
   * 0.24, 0.52, 0.24, which already sum to 1.
   */
  ColorSwatch() {
    fillHsl(titleHsl);
    fillHsl(bodyHsl);
    initWeights();
  }

  private static void fillHsl(float[] hsl) {
    hsl[0] = 0f;
    hsl[1] = 0.5f;
    hsl[2] = 1f;
  }

  private void initWeights() {
    weights[0] = 0.24f;
    weights[1] = 0.52f;
    weights[2] = 0.24f;
  }

  public float getWeightHigh() {
    return weights[2];
  }

  public float getWeightMid() {
    return weights[1];
  }

  public float getWeightLow() {
    return weights[0];
  }

  public float getBodyHighValue() {
    return bodyHsl[2];
  }

  public float getBodyMidValue() {
    return bodyHsl[1];
  }

  public float getBodyLowValue() {
    return bodyHsl[0];
  }

  public float getTitleHighValue() {
    return titleHsl[2];
  }

  public float getTitleMidValue() {
    return titleHsl[1];
  }

  public float getTitleLowValue() {
    return titleHsl[0];
  }

  public boolean isLightText() {
    return usesLightText;
  }

  /**
   * Sums only the positive weights and divides only those, leaving zero or negative entries as
   * they are. With weights 0.5, 1, 0.5 the sum is 2 and the result is 0.25, 0.5, 0.25. If no
   * weight is positive the sum stays 0 and nothing changes, which avoids dividing by zero.
   */
  void normalizeWeights() {
    float sum = 0;
    for (float weight : weights) {
      if (weight > 0) {
        sum += weight;
      }
    }
    if (sum != 0) {
      for (int i = 0, z = weights.length; i < z; i++) {
        float weight = weights[i];
        if (weight > 0) {
          weights[i] = weight / sum;
        }
      }
    }
  }
}
