package egovframework.rte.psl.dataaccess;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Stand-in for eGovFramework's mapper base class, which Maven Central does not serve.
 * MyBatis-Spring's SqlSessionDaoSupport gives getSqlSession() and takes the sqlSessionFactory.
 */
public abstract class EgovAbstractMapper extends SqlSessionDaoSupport {
}
