package unnamed;

/** The current composition locals under another of the screens' names (LocalMap implements it). */
public interface LocalValuesMap extends Input {
}
