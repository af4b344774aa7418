/*
 * Holds four paging numbers bound by Gson from JSON: item count, page count, page index and page
 * size, with plain getters and setters.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class Pager {
    /**
     * All four are boxed Integer and stored as received. Nothing here recomputes PageCount from
     * ItemCount and PageSize or checks PageIndex against PageCount, and unboxing a null one throws
     * NullPointerException.
     */
    @Expose
    private Integer ItemCount;
    @Expose
    private Integer PageCount;
    @Expose
    private Integer PageIndex;
    @Expose
    private Integer PageSize;
    public Integer getItemCount() {
        return ItemCount;
    }
 
 
    public Integer getPageCount() {
        return PageCount;
    }
 
  
    public Integer getPageIndex() {
        return PageIndex;
    }
 
 
    public Integer getPageSize() {
        return PageSize;
    }
 
 
    public void setItemCount(Integer itemCount) {
        ItemCount = itemCount;
    }
 
 
    public void setPageCount(Integer pageCount) {
        PageCount = pageCount;
    }
 
 
    public void setPageIndex(Integer pageIndex) {
        PageIndex = pageIndex;
    }
 
 
    public void setPageSize(Integer pageSize) {
        PageSize = pageSize;
    }

}
