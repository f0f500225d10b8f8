// Stand-in for LitePal's org.litepal.crud.LitePalSupport: the model base class with save() and update(id).
package org.litepal.crud;

public class LitePalSupport {

    /** Row id once saved or read; 0 before. */
    long baseObjId;

    /** Inserts the model (or rewrites its row when already saved); the id field gets the row id. */
    public boolean save() {
        return ModelStore.save(this);
    }

    /** Writes the fields that differ from a new instance's into row id; returns the rows changed. */
    public int update(long id) {
        return ModelStore.update(this, id);
    }
}
