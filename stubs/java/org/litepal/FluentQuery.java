// Stand-in for LitePal's org.litepal.FluentQuery: a where clause, then find().
package org.litepal;

import org.litepal.crud.ModelStore;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike LitePal's, it has no select, order, limit or offset.
 */
public class FluentQuery {

    private final String[] mConditions;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        if (mConditions == null || mConditions.length == 0) {
            return ModelStore.query(modelClass, null, null);
        }
        return ModelStore.query(modelClass, mConditions[0],
                Arrays.copyOfRange(mConditions, 1, mConditions.length));
    }
}
