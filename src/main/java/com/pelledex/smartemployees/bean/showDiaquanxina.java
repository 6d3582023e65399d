/*
 * Carries a single boolean flag, set at construction and readable or replaceable afterwards.
 */
package com.pelledex.smartemployees.bean;

//显示弹窗的权限需要
public class showDiaquanxina {
    boolean tusa;

    public boolean isTusa() {
        return tusa;
    }

    public void setTusa(boolean tusa) {
        this.tusa = tusa;
    }

    public showDiaquanxina(boolean tusa) {
        this.tusa = tusa;
    }
}
