// Stand-in for LitePal (org.litepal.LitePal): the static calls the app makes, over SQLiteDatabase (see crud/ModelStore).
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelStore;

import java.util.List;

public class LitePal {

    /** Keeps the context; the database (assets/litepal.xml) opens on first use. */
    public static void initialize(Context context) {
        ModelStore.init(context);
    }

    /** Conditions as LitePal takes them: the clause with ? first, then its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** All rows of the model's table, or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) {
            return ModelStore.query(modelClass, null, null);
        }
        StringBuilder in = new StringBuilder();
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        return ModelStore.query(modelClass, "id in (" + in + ")", args);
    }

    /** Deletes the row with this id; returns the rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return ModelStore.delete(modelClass, id);
    }
}
