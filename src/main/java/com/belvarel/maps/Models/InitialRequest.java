package com.belvarel.maps.Models;

import java.util.List;

public class InitialRequest<T> {
    public List<T> data;
}
