package com.xj.article.utils.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds lists with special items, such as ad slots, between the ordinary ones.
 */
public class ListInsertHelper {

    /**
     * Returns a new list holding source's items with one item from creator after every "every"
     * items. creator gets the position the new item takes in the returned list. With every = 3,
     * [a, b, c, d] gives [a, b, c, X(3), d].
     */
    public static <T> List<T> insertSpecial(List<T> source, int every, SpecialCreator<T> creator) {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            result.add(source.get(i));
            if ((i + 1) % every == 0) {
                result.add(creator.create(result.size()));
            }
        }
        return result;
    }

    public interface SpecialCreator<T> {
        T create(int index);
    }
}
