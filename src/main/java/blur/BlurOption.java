package blur;

/** Blur settings a BlurImageView can report (it reports none). */
public final class BlurOption {
}
