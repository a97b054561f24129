package work.lwmain;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
