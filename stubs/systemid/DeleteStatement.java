package systemid;

import roomdb.Database;
import roomdb.SharedStatement;
import workmodel.SystemIdDao;

/** Stand-in (AndroidX WorkManager SystemIdInfoDao_Impl delete statement): deletes the rows of one work spec id. */
public final class DeleteStatement extends SharedStatement {
    public final SystemIdDao dao;
    public final int kind;

    public DeleteStatement(SystemIdDao dao, Database db, int kind) {
        super(db);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
