package com.telsano.xian_job.model;

public class TaskEditStepModel {
}
