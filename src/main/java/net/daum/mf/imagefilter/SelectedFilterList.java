/*
 * Collects filter ids, each with an optional alias, in the order added, for
 * MobileImageFilterLibrary.getSelectedFilterList.
 */
package net.daum.mf.imagefilter;

import java.util.ArrayList;

/**
 * 선택된 필터 리스트
 */
public class SelectedFilterList {
    /**
     * Duplicates are kept. getSelectedList returns this list itself, so changes made through it
     * show up here.
     */
    private ArrayList<AliasInfo> selectedList = new ArrayList<AliasInfo>();

    /**
     * Inner, not static, so creating one needs an enclosing SelectedFilterList instance.
     */
    public class AliasInfo {
        private String filterName;
        private String alias;

        public AliasInfo(String filterName, String alias) {
            this.filterName = filterName;
            this.alias = alias;
        }

        public String getFilterName() {
            return this.filterName;
        }

        public String getAlias() {
            return this.alias;
        }
    }

    /**
     * Alias is left null.
     */
    public void addFilter(String filterId) {
        this.addFilter(filterId, null);
    }

    public void addFilter(String filterId, String alias) {
        AliasInfo avo  = new AliasInfo(filterId, alias);
        selectedList.add(avo);
    }

    public ArrayList<AliasInfo> getSelectedList() {
        return this.selectedList;
    }
}
