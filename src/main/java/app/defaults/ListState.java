package app.defaults;

import java.util.List;

/**
 * A list kept as state; Defaults holds the one built on an empty list.
 */
public final class ListState {
    public final List items;

    public ListState(List items) {
        this.items = items;
    }
}
