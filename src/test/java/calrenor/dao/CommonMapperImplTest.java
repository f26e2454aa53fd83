/*
 * Runs CommonMapperImpl from the Spring context in test-context.xml and checks the paging numbers
 * of each paging method, plus the list, save, view and batch calls.
 */
package calrenor.dao;

import static org.junit.Assert.assertEquals;

import calrenor.paging.PaginatedArrayList;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CommonMapperImplTest {

	static CommonMapperImpl dao;

	public static class Row {
		private int totalRows;
		public int getTotalRows() { return totalRows; }
	}

	@BeforeClass
	public static void start() {
		// The context is built once, before any test, and every test shares this dao.
		dao = new ClassPathXmlApplicationContext("test-context.xml").getBean(CommonMapperImpl.class);
	}

	static void assertPage(PaginatedArrayList page, int rows, int totalSize, int totalPage, int startIndex, int startRevIndex) {
		assertEquals(rows, page.size());
		assertEquals(totalSize, page.getTotalSize());
		assertEquals(totalPage, page.getTotalPage());
		assertEquals(startIndex, page.getStartIndex());
		assertEquals(startRevIndex, page.getStartRevIndex());
	}

	@Test
	public void pageListReadsOnePageAndCountsUp() {
		PaginatedArrayList page = dao.pageList("item.page", 1, 2, 10);
		// Page 2 of size 10 over 25 rows gives three pages, start index 10 and reverse start 25 -
		// 10 = 15, and its first row has ID 11.
		assertPage(page, 10, 25, 3, 10, 15);
		assertEquals(11, ((Map) page.get(0)).get("ID"));
		assertEquals(2, page.getCurrPage());
		// An argument that matches no rows still gives a page count of 1, not 0.
		assertPage(dao.pageList("item.page", 100, 1, 10), 0, 0, 1, 0, 0);
	}

	@Test
	public void pageListOra12ReadsTotalRowsFromMapAndBeanRows() throws Exception {
		// Page 1 starts at 0, so the reverse start equals the total, 25.
		assertPage(dao.pageListOra12("item.ora12", 1, 1, 10), 10, 25, 3, 0, 25);
		assertPage(dao.pageListOra12("item.ora12Bean", 6, 1, 10), 10, 20, 2, 0, 20);
		assertPage(dao.pageListOra12("item.ora12", 100, 1, 10), 0, 0, 1, 0, 0);
	}

	@Test
	public void pageListOra12pCountsWithTheCountStatement() {
		assertPage(dao.pageListOra12p("item.ora12", 16, 1, 10), 10, 10, 1, 0, 10);
	}

	@Test
	public void listViewAndSave() {
		assertEquals(5, dao.list("item.page", 21).size());
		assertEquals(1, dao.save("item.save", Map.of("id", 1, "name", "saved")));
		assertEquals("saved", dao.view("item.name", 1));
	}

	@Test
	public void batchSessionReachesTheDatabase() {
		dao.getSqlBatchSession().update("item.save", Map.of("id", 2, "name", "batched"));
		// The update through the batch session is expected to show in a read through the normal
		// session.
		assertEquals("batched", dao.view("item.name", 2));
	}
}
