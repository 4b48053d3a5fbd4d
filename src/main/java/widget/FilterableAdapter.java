package widget;

import java.util.List;

/**
 * A list adapter whose shown rows can be replaced: updateList hands the list to submitList.
 */
public interface FilterableAdapter {
    void submitList(List<Object> list);

    default void updateList(List list) {
        submitList(list);
    }
}
