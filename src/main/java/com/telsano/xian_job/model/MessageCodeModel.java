/*
 * Inherits every field and method from BaseModel and declares nothing of its own.
 */
package com.telsano.xian_job.model;

import com.pelverex.libcommon.been.BaseModel;

public class MessageCodeModel extends BaseModel {
}
