package com.pelledex.smartemployees;

import com.igexin.sdk.PushService;

/**
 * 个推推送Service
 */
public class GeTuiService extends PushService {
}
