package com.belvarel.maps.Models;

import java.util.List;

public class PaginatedResponse<T> {
    public int currentPage;
    public int lastPage;
    public List<T> data;
}
