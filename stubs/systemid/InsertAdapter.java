/*
 * Binds the work spec id at index 1, or NULL when it is absent, and the system id at index 2.
 */
package systemid;

import roomdb.Database;
import roomdb.InsertionAdapter;
import sqlitestatement.Statement;
import workmodel.SystemIdDao;

/** Stand-in (AndroidX WorkManager SystemIdInfoDao_Impl insertion adapter): inserts or replaces a SystemIdEntry. */
public final class InsertAdapter extends InsertionAdapter {
    public final SystemIdDao dao;
    public final int kind;

    public InsertAdapter(SystemIdDao dao, Database db, int kind) {
        super(db);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(Statement statement, Object entity) {
        SystemIdEntry entry = (SystemIdEntry) entity;
        if (entry.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(entry.workSpecId, 1);
        }
        statement.bindLong(entry.systemId, 2);
    }
}
