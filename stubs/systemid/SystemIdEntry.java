package systemid;

/** Stand-in (AndroidX WorkManager SystemIdInfo): one row of the SystemIdInfo table. */
public final class SystemIdEntry {
    public final String workSpecId;
    public final int systemId;

    public SystemIdEntry(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
