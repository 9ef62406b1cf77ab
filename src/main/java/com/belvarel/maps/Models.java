/*
 * Plain data holders that Gson maps to and from the catalog API's JSON: addons, paged lists and
 * unpaged lists.
 */
package com.belvarel.maps;

import java.util.List;

public class Models {

    public static class ListItem {

        public static class Addon extends ListItem {
            public int id;
            public String title;
        }
    }

    /**
     * currentPage and lastPage describe the paging; data holds only the items of that one page.
     */
    public static class PaginatedResponse<T> {
        public int currentPage;
        public int lastPage;
        public List<T> data;
    }

    /**
     * A list wrapper like PaginatedResponse but without the paging fields.
     */
    public static class InitialRequest<T> {
        public List<T> data;
    }
}
