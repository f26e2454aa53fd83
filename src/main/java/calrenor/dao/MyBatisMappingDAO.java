/*
 * Runs named MyBatis statements through the session supplied by the eGov base mapper, returning
 * lists, single rows, update counts and paged results. The three paging helpers each fetch rows,
 * obtain a total count, then fill a PaginatedArrayList with start index, page count, reverse start
 * index and current page using the same arithmetic. pageList limits rows with RowBounds.
 * pageListOra12 and pageListOra12p pass no bounds, so their statements must return only the
 * requested page. The count comes either from a companion statement or from a column of the first
 * row.
 */
package calrenor.dao;

import calrenor.paging.PaginatedArrayList;

import egovframework.rte.psl.dataaccess.EgovAbstractMapper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSession;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * esegov 로부터 Mapping된 DAO를 공통 상속 구현한다.
 *
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class MyBatisMappingDAO extends EgovAbstractMapper  {

	// pageListOra12 reads the total count from the first row under exactly this key or property
	// name, so its queries must expose the count with this name.
	public static final String TOTAL_NAME ="totalRows";
	
	/* batchMode 예) dataDicDAO.getSqlBatchSession() */
    @Autowired
    @Qualifier("batchSqlSessionTemplate")
    SqlSessionTemplate batchSqlSessionTemplate;
    
	public PaginatedArrayList pageList(String statementName, Object parameterObject, int page, int pageSize) {
		// Page numbers start at 1: page 3 with pageSize 10 gives offset 20 and limit 10.
		RowBounds rowBounds = new RowBounds((page-1)*pageSize , pageSize);
		List retObj =  getSqlSession().selectList(statementName, parameterObject, rowBounds);
		// The companion statement id is statementName plus "Count", and it must return a non-null
		// integer, since unboxing null throws NullPointerException.
		int totalSize = (Integer)  getSqlSession().selectOne(statementName +"Count",parameterObject);
		PaginatedArrayList paginateList = new PaginatedArrayList(retObj,pageSize,totalSize);
		paginateList.setStartIndex((page-1)*pageSize);
		// The page count rounds up, so pageSize must be non-zero: 25 rows at 10 per page gives 2
		// plus 1 for the remainder, which is 3 pages.
		int totalPage = totalSize / pageSize ;
		if(totalSize % pageSize > 0) { totalPage += 1; }
		// With no rows the page count is still 1.
		if(totalPage <=0) totalPage =1;
		paginateList.setTotalPage(totalPage);
		// This is the descending number of the page's first row, totalSize minus
		// (page-1)*pageSize: 25 rows on page 2 of size 10 gives 15.
		paginateList.setStartRevIndex(totalSize -((pageSize*page) - pageSize));
		paginateList.setCurrPage(page);
		return paginateList;		
	}
	
	/* total count is read from the totalRows column of the first returned row */
	public PaginatedArrayList pageListOra12(String statementName, Object parameterObject, int page, int pageSize) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		// There are no RowBounds, so the statement itself must limit rows to the page and add the
		// totalRows column.
		List retObj =  getSqlSession().selectList(statementName, parameterObject);
		int totalSize = 0;
		Object obj = null;

		// A null or empty result leaves totalSize at 0, which yields one page.
		if( retObj != null && retObj.size() > 0) {
			obj = retObj.get(0);
			if(obj instanceof Map){
				// The value goes through string concatenation, so a missing key becomes "null" and
				// Integer.valueOf throws NumberFormatException.
				if( !((Map)obj).isEmpty() ) 
					totalSize = Integer.valueOf("" + ((Map)obj).get(TOTAL_NAME) );
			}else{
				// Bean rows are read with PropertyUtils.describe, which raises the reflection
				// exceptions declared on this method.
				if( obj.getClass() != null ) 
					totalSize = Integer.valueOf("" + PropertyUtils.describe(obj).get(TOTAL_NAME));
			}
		}
		
		PaginatedArrayList paginateList = new PaginatedArrayList(retObj,pageSize,totalSize);
		
		paginateList.setStartIndex((page-1)*pageSize);
		int totalPage = totalSize / pageSize ;
		if(totalSize % pageSize > 0) { totalPage += 1; }		
		if(totalPage <=0) totalPage =1;
		paginateList.setTotalPage(totalPage);
		paginateList.setStartRevIndex(totalSize -((pageSize*page) - pageSize));
		paginateList.setCurrPage(page);
		return paginateList;		
	}
	
	public PaginatedArrayList pageListOra12p(String statementName, Object parameterObject, int page, int pageSize) {
		// All rows come back unbounded, and the count comes from the companion "Count" statement.
		List retObj =  getSqlSession().selectList(statementName, parameterObject);

		int totalSize = (Integer)  getSqlSession().selectOne(statementName +"Count",parameterObject);
		
		PaginatedArrayList paginateList = new PaginatedArrayList(retObj,pageSize,totalSize);
		
		paginateList.setStartIndex((page-1)*pageSize);
		int totalPage = totalSize / pageSize ;
		if(totalSize % pageSize > 0) { totalPage += 1; }		
		if(totalPage <=0) totalPage =1;
		paginateList.setTotalPage(totalPage);
		paginateList.setStartRevIndex(totalSize -((pageSize*page) - pageSize));
		paginateList.setCurrPage(page);
		return paginateList;		
	}	
	
	
	public List list(String statementName, Object parameterObject) {
		return getSqlSession().selectList(statementName, parameterObject);
	}

	public Object view(String statementName, Object parameterObject) {
		return getSqlSession().selectOne(statementName, parameterObject);
	}	

	public int save(String statementName, Object parameterObject) {
		return getSqlSession().update(statementName,parameterObject);
	}
	
	// Returns the separately injected template instead of the inherited session, so statements run
	// through that bean's configuration.
	public SqlSession getSqlBatchSession() {
		return batchSqlSessionTemplate;
	}
}
