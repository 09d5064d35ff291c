package com.torrolix.app.feature.notifications
