package com.pelledex.smartemployees.bean;

/**
 * 员工中心 -个人中心--跳转
 */
public class GoPerMean {
}
