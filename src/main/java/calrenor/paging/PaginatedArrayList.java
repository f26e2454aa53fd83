/*
 * Holds one page of query rows as a list, along with the paging numbers a page view needs. Page
 * size and total count come from the constructor, while start index, reverse start index, page
 * count and current page stay at zero until a caller sets them.
 */
package calrenor.paging;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of rows, with the numbers a page view shows. A null list gives an empty page.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PaginatedArrayList extends ArrayList {

	private int pageSize;
	private int totalSize;
	private int startIndex;
	private int totalPage;
	private int startRevIndex;
	private int currPage;

	public PaginatedArrayList(List rows, int pageSize, int totalSize) {
		// Rows are added with addAll; a null list leaves the page empty, but it still keeps its
		// counts.
		if (rows != null) addAll(rows);
		this.pageSize = pageSize;
		this.totalSize = totalSize;
	}

	public int getPageSize() { return pageSize; }
	public int getTotalSize() { return totalSize; }
	public int getStartIndex() { return startIndex; }
	public void setStartIndex(int startIndex) { this.startIndex = startIndex; }
	public int getTotalPage() { return totalPage; }
	public void setTotalPage(int totalPage) { this.totalPage = totalPage; }
	public int getStartRevIndex() { return startRevIndex; }
	public void setStartRevIndex(int startRevIndex) { this.startRevIndex = startRevIndex; }
	public int getCurrPage() { return currPage; }
	public void setCurrPage(int currPage) { this.currPage = currPage; }
}
