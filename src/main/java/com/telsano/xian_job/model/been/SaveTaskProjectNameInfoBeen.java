package com.telsano.xian_job.model.been;

import io.realm.RealmObject;

public class SaveTaskProjectNameInfoBeen extends RealmObject {
}
