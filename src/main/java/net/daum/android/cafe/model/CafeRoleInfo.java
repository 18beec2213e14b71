/*
 * Holds a cafe's list of role codes and picks out the ones that can be changed.
 * getChangableRolecodes builds a new list on each call. It keeps, in their original order, only
 * the codes that RoleHelper.isChangeableRoleCode accepts, so changing the result leaves the stored
 * list intact.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.util.RoleHelper;

/**
 * 카페 권한(타입) 레벨 정보
 */
public class CafeRoleInfo implements Serializable {
    private static final long serialVersionUID = -371925686683853430L;

    private List<Rolecode> rolecode = new ArrayList<>();

    public List<Rolecode> getChangableRolecodes() {
        List<Rolecode> list = new ArrayList<>();
        for (Rolecode code : rolecode) {
            if (RoleHelper.isChangeableRoleCode(code.getCode())) {
                list.add(code);
            }
        }
        return list;
    }

    public List<Rolecode> getRolecode() {
        return rolecode;
    }

    public void setRolecode(List<Rolecode> rolecode) {
        this.rolecode = rolecode;
    }
}
