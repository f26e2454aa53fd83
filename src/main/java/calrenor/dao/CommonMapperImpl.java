/*
 * Adds no members; it inherits every query and paging helper unchanged.
 */
package calrenor.dao;

public class CommonMapperImpl extends MyBatisMappingDAO  {

}
