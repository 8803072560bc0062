package torderen.tavern.mystery;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
