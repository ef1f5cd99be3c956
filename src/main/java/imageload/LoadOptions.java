package imageload;

/** The options of an image load; the defaults apply. */
public class LoadOptions {
}
