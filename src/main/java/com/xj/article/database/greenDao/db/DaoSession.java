/*
 * Creates one BaseImBeanDao and one BaseTextBeanDao for a database connection and registers each
 * with AbstractDaoSession under its entity class. Each DAO gets its own clone of the shared
 * DaoConfig from DaoMaster, so the identity scope chosen here applies to this session only. Only
 * baseTextBeanDao is returned by a getter here.
 */
package com.xj.article.database.greenDao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.xj.article.bean.BaseImBean;
import com.xj.article.bean.BaseTextBean;

// Written by hand in the form greenDAO's generator gives.
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baseImBeanDaoConfig;
    private final DaoConfig baseTextBeanDaoConfig;

    private final BaseImBeanDao baseImBeanDao;
    private final BaseTextBeanDao baseTextBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone matters because initIdentityScope changes the config it is called on. Without
        // the clone, this session's scope would be set on the map entry every later session copies
        // from.
        baseImBeanDaoConfig = daoConfigMap.get(BaseImBeanDao.class).clone();
        baseImBeanDaoConfig.initIdentityScope(type);

        baseTextBeanDaoConfig = daoConfigMap.get(BaseTextBeanDao.class).clone();
        baseTextBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have an identity scope, since each DAO
        // receives the prepared config.
        baseImBeanDao = new BaseImBeanDao(baseImBeanDaoConfig, this);
        baseTextBeanDao = new BaseTextBeanDao(baseTextBeanDaoConfig, this);

        // Registering by entity class lets AbstractDaoSession's generic insert, update, delete and
        // load calls pick the DAO from an object's class.
        registerDao(BaseImBean.class, baseImBeanDao);
        registerDao(BaseTextBean.class, baseTextBeanDao);
    }

    public BaseTextBeanDao getBaseTextBeanDao() {
        return baseTextBeanDao;
    }

}
