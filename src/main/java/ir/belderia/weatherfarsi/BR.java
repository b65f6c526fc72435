package ir.belderia.weatherfarsi;

/**
 * Contains field IDs you can reference from code
 */
public class BR {
  /**
   * Data binding id 0 refers to all properties of a bound object.
   */
  public static final int _all = 0;
}
