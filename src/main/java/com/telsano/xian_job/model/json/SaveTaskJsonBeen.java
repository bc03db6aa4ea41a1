/*
 * Adds no members to BaseModel, so its state and behavior are entirely inherited.
 */
package com.telsano.xian_job.model.json;

import com.pelverex.libcommon.been.BaseModel;

public class SaveTaskJsonBeen extends BaseModel {
}
