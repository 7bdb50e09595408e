/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: an
 * entity listed in an A-Z indexed list.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
