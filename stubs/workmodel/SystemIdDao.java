package workmodel;

/** Stand-in (AndroidX WorkManager SystemIdInfoDao): the DAO of the SystemIdInfo table, owner of its statements. */
public interface SystemIdDao {
}
