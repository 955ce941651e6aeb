/*
 * A single paged query that takes a PageBean and returns a raw Map.
 */
package com.cyvetix.wechat.face.drp;

import com.cyvetix.wechat.core.entity.PageBean;
import java.util.Map;

public interface PlaceLogsService {

	Map SearchPlaceLogsPage(PageBean page);
}
