/*
 * Bridges BaseTextBean and the BASE_TEXT_BEAN table for greenDAO's AbstractDao, which calls these
 * methods during its CRUD operations. bindValues copies entity fields into statement slots 1–6 for
 * writes, and readEntity rebuilds or refills an entity from cursor columns offset+0 to offset+5
 * for reads. createTable's column list, the Properties ordinals, the bind slots and the cursor
 * offsets describe one fixed layout and must change together. The transient adTag has no column
 * and is never bound or read.
 */
package com.xj.article.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xj.article.bean.BaseTextBean;

// Written by hand in the form greenDAO's generator gives.
/**
 * DAO for table "BASE_TEXT_BEAN".
 */
public class BaseTextBeanDao extends AbstractDao<BaseTextBean, Long> {

    public static final String TABLENAME = "BASE_TEXT_BEAN";

    /**
     * Properties of entity BaseTextBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged true as the primary key; its column is _id, the rest use
         * upper-case names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * camelCase field names become upper-snake column names, so typeOne is stored in TYPE_ONE
         * and typeTwo in TYPE_TWO.
         */
        public final static Property TypeOne = new Property(2, String.class, "typeOne", false, "TYPE_ONE");
        public final static Property TypeTwo = new Property(3, String.class, "typeTwo", false, "TYPE_TWO");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        /**
         * long.class because BaseTextBean.time is a primitive; the matching TIME column is
         * declared NOT NULL.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }

    public BaseTextBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; with false, creating over an
        // existing table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_TEXT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TYPE_ONE\" TEXT," + // 2: typeOne
                "\"TYPE_TWO\" TEXT," + // 3: typeTwo
                "\"PATH\" TEXT," + // 4: path
                "\"TIME\" INTEGER NOT NULL );"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error;
        // DaoMaster.dropAllTables forwards the flag it receives.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_TEXT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseTextBean entity) {
        // Because nulls below are skipped rather than bound, clearing first is what turns them
        // into NULL; otherwise a reused statement would keep the previous row's values.
        stmt.clearBindings();

        // Leaving slot 1 unbound for a null id lets SQLite assign the AUTOINCREMENT key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String typeOne = entity.getTypeOne();
        if (typeOne != null) {
            stmt.bindString(3, typeOne);
        }

        String typeTwo = entity.getTypeTwo();
        if (typeTwo != null) {
            stmt.bindString(4, typeTwo);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        // Bound without a null check, since getTime returns a primitive; an entity whose time was
        // never set writes 0.
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseTextBean entity) {
        // Mirrors the DatabaseStatement version for a plain SQLiteStatement. Both must bind the
        // same slots in the same order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String typeOne = entity.getTypeOne();
        if (typeOne != null) {
            stmt.bindString(3, typeOne);
        }

        String typeTwo = entity.getTypeTwo();
        if (typeTwo != null) {
            stmt.bindString(4, typeTwo);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the row at offset; NULL maps to null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseTextBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the table's column order. NULL columns become null for the object
        // fields, and time reads straight through because its column is NOT NULL.
        BaseTextBean entity = new BaseTextBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getLong(offset + 5) //
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BaseTextBean entity, int offset) {
        // Overwrites the fields of an entity that already exists. adTag is not touched, so it
        // keeps whatever tag it had.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeOne(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeTwo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(BaseTextBean entity, long rowId) {
        // Writes the new row id into the entity, so a following update or delete finds the row by
        // key. For example, if insert returns rowId 7, getId() then returns 7 and hasKey returns
        // true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseTextBean entity) {
        // A null entity yields a null key rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseTextBean entity) {
        // Expects a non-null entity; true once id is set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
