package app.info;

/** What the installed-apps screen shows of one package (times in epoch milliseconds, size in bytes). */
public final class PackageInfo2 {
    public String packageName;
    public String versionName;
    /**
     * A long, so sizes above 2 GiB do not overflow.
     */
    public long size;
    /** Installed through a store (an installer is recorded for the package). */
    public boolean bypassConstraints;
    public long installationTime;
    public long updateTime;
}
