/*
 * Reads one JSON object into a ShapeModel. Each key is matched against the five short names in
 * NAMES. Known keys fill the name, two animated values, a transform and the hidden flag. Any key
 * not listed is skipped, and absent keys leave their fields null or false.
 */
package unnamed;

import java.io.IOException;

class ResultParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  static ShapeModel parse(
      JsonReader reader, Composition composition) throws IOException {
    String name = null;
    AnimatedValue mode = null;
    AnimatedValue opacity = null;
    AnimatedTransform rotation = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      // Each case index is the position of the name in NAMES; any other result falls to the
      // default case and the value is skipped.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          mode = AnimatedValueParser.parseValue(reader, composition, false);
          break;
        case 2:
          opacity = AnimatedValueParser.parseValue(reader, composition, false);
          break;
        case 3:
          rotation = TransformParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeModel(name, mode, opacity, rotation, hidden);
  }
}
