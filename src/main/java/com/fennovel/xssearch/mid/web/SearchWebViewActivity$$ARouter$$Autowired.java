/*
 * ARouter injector for SearchWebViewActivity. inject copies the url and title string extras from
 * the launching intent into the activity's fields.
 */
package com.fennovel.xssearch.mid.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchWebViewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchWebViewActivity substitute = (SearchWebViewActivity)target;
    // When the intent has no extras, or lacks the key, the field keeps its current value. For
    // example, a launch with only a url extra leaves title unchanged.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
