package ir.belderia.weatherfarsi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The custom permission name carries the application id prefix to stay package-specific.
   */
  public static final class permission {
    /**
     * Permission required to receive messages.
     */
    public static final String C2D_MESSAGE = "ir.belderia.weatherfarsi.permission.C2D_MESSAGE";
  }
}
