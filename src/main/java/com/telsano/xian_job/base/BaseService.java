package com.telsano.xian_job.base;

import android.app.Service;

/**
 * Base of the app's IM services.
 */
public abstract class BaseService extends Service {
}
