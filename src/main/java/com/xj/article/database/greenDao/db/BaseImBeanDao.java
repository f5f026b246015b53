/*
 * Maps BaseImBean objects to rows of the BASE_IM_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls these hooks on insert, update, load and delete. Writes go through bindValues, which
 * fills statement slots 1–6 from the entity. Reads go through readEntity, which takes columns
 * offset+0 to offset+5 from a cursor. The column order in createTable, the Properties ordinals,
 * the bind slots and the cursor offsets must all agree, so adding or moving a field means editing
 * all of them together.
 */
package com.xj.article.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xj.article.bean.BaseImBean;

// Written by hand in the form greenDAO's generator gives.
/**
 * DAO for table "BASE_IM_BEAN".
 */
public class BaseImBeanDao extends AbstractDao<BaseImBean, Long> {

    public static final String TABLENAME = "BASE_IM_BEAN";

    /**
     * Properties of entity BaseImBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key: the true flag marks it as the primary key, and its column is named
         * _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property State = new Property(3, String.class, "state", false, "STATE");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        /**
         * Declared as long.class, not Long, because time is a primitive and its column is NOT
         * NULL.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }

    public BaseImBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this builds CREATE TABLE IF NOT EXISTS, so running it on an
        // existing database does nothing instead of failing. DaoMaster.OpenHelper.onCreate passes
        // false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_IM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"STATE\" TEXT," + // 3: state
                "\"PATH\" TEXT," + // 4: path
                "\"TIME\" INTEGER NOT NULL );"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping an absent table is not an error;
        // DaoMaster.DevOpenHelper passes true before recreating the tables.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_IM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseImBean entity) {
        // The statement is reused across rows, and a null field below skips its bind. Clearing
        // first makes that slot NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        // A null id leaves slot 1 NULL, so SQLite chooses the next AUTOINCREMENT key; a set id
        // stores that exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(4, state);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        // Always bound, because the getter returns a primitive; an unset time is written as 0.
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseImBean entity) {
        // The same binding as the DatabaseStatement form, for a raw Android SQLiteStatement. The
        // two must stay identical so both paths store the same row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(4, state);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row starting at offset; a NULL _id yields null
        // instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseImBean readEntity(Cursor cursor, int offset) {
        // Each nullable column maps NULL to null, but time uses getLong directly because its
        // column is NOT NULL.
        BaseImBean entity = new BaseImBean( //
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
    public void readEntity(Cursor cursor, BaseImBean entity, int offset) {
        // Refills an existing entity in place, column by column, instead of creating a new object,
        // so callers holding that reference see the stored values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setState(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(BaseImBean entity, long rowId) {
        // Copies the database-assigned row id into the entity, so hasKey then returns true and a
        // later update targets this row. For example, the first insert into a freshly created
        // table gets rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseImBean entity) {
        // A null entity gives a null key here rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseImBean entity) {
        // Takes a non-null entity and returns true once an id is set, whether by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
